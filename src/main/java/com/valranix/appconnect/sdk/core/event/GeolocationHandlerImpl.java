/*
 * Validates and stores the user's geolocation values (city, continent, country, region and
 * coordinates) in a GeolocationContainer. Each setter runs its own injected validator; when it
 * fails, the setter logs the validator's reason and keeps the old value. Otherwise the string
 * values are cut to 1024 characters and written to the container. Each clear method first checks
 * whether the container holds the matching key and logs an error instead of clearing when it does
 * not. getAll exposes the container's map, which EventManager.packEvent attaches to every event it
 * packs.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.core.event.validationrules.Validator;
import com.valranix.appconnect.sdk.core.event.validationrules.ValidatorResult;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.AbstractMap;
import java.util.Map;

public class GeolocationHandlerImpl implements GeolocationHandler {

    /**
     * The clear methods test this container by the keys cty, cont, long, lat, ctry and rgn.
     */
    private final GeolocationContainer geolocationContainer;

    private final Validator<String> countryValidator;

    private final Validator<String> regionValidator;

    private final Validator<String> cityValidator;

    private final Validator<String> continentValidator;

    /**
     * Coordinates are validated as a single pair, with latitude as the key and longitude as the
     * value.
     */
    private final Validator<Map.Entry<Double, Double>> coordinatesValidator;

    private final ConnectTaggedLog taggedLog;

    public GeolocationHandlerImpl(
            @NonNull final GeolocationContainer geolocationContainer,
            @NonNull final Validator<String> countryValidator,
            @NonNull final Validator<Map.Entry<Double, Double>> coordinatesValidator,
            @NonNull final Validator<String> cityValidator,
            @NonNull final Validator<String> regionValidator,
            @NonNull final Validator<String> continentValidator,
            @NonNull final Logger logger) {
        this.geolocationContainer = geolocationContainer;
        this.countryValidator = countryValidator;
        this.coordinatesValidator = coordinatesValidator;
        this.cityValidator = cityValidator;
        this.regionValidator = regionValidator;
        this.continentValidator = continentValidator;
        // All log output from this handler goes through this logger tagged GEOLOCATION.
        this.taggedLog = new ConnectTaggedLog(logger, "GEOLOCATION");
    }

    /**
     * Returns the value unchanged up to 1024 characters; a longer value is logged in full and cut,
     * so a 1500-character string becomes its first 1024 characters.
     */
    private String trimToMaxLength(@NonNull final String value) {
        String result = value;

        if (result.length() > 1024) {
            taggedLog.error("Attribute length limit 1024 exceeded, string will be trimmed. Original value was: " + value);
            result = value.substring(0, 1024);
        }

        return result;
    }

    /**
     * Clears city.
     */
    @Override
    public void clearCity() {
        // Clearing an unset city is reported as an error and leaves the container untouched.
        if (!geolocationContainer.contains("cty")) {
            taggedLog.error("City not cleared since it is not set");
            return;
        }

        geolocationContainer.clearCity();
        taggedLog.debug("City cleared successfully");
    }

    /**
     * Clears continent.
     */
    @Override
    public void clearContinent() {
        if (!geolocationContainer.contains("cont")) {
            taggedLog.error("Continent not cleared since it is not set");
            return;
        }

        geolocationContainer.clearContinent();
        taggedLog.debug("Continent cleared successfully");
    }

    /**
     * Clears coordinates.
     */
    @Override
    public void clearCoordinates() {
        // Coordinates count as set when either the long or the lat key is present, so a pair with
        // only one key is still cleared.
        if (!(geolocationContainer.contains("long") || geolocationContainer.contains("lat"))) {
            taggedLog.error("Coordinates not cleared since it is not set");
            return;
        }

        geolocationContainer.clearCoordinates();
        taggedLog.debug("Coordinates cleared successfully");
    }

    /**
     * Clears country.
     */
    @Override
    public void clearCountry() {
        if (!geolocationContainer.contains("ctry")) {
            taggedLog.error("Country not cleared since it is not set");
            return;
        }

        geolocationContainer.clearCountry();
        taggedLog.debug("Country cleared successfully");
    }

    /**
     * Clears region.
     */
    @Override
    public void clearRegion() {
        if (!geolocationContainer.contains("rgn")) {
            taggedLog.error("Region not cleared since it is not set");
            return;
        }

        geolocationContainer.clearRegion();
        taggedLog.debug("Region cleared successfully");
    }

    /**
     * Returns all geolocation attributes.
     *
     * @return a Map with all geolocation attributes.
     */
    @NonNull
    @Override
    public Map<String, Object> getAll() {
        // Returns the container's map directly; packEvent sets this map on the event when this
        // handler is the one in use.
        return geolocationContainer.getAll();
    }

    /**
     * Set city.
     *
     * @param city the city the user is currently at.
     */
    @Override
    public void setCity(@NonNull final String city) {
        // A failed validation logs the validator's reason and keeps the previously stored city.
        final ValidatorResult validatorResult = cityValidator.isValid(city);
        if (!validatorResult.isValid()) {
            taggedLog.error(validatorResult.getReason());
            return;
        }

        final String cityNew = trimToMaxLength(trimToMaxLength(city));
        geolocationContainer.setCity(cityNew);
        taggedLog.debug("City updated successfully", cityNew);
    }

    /**
     * Set continent.
     *
     * @param continent the continent the user is currently at.
     */
    @Override
    public void setContinent(@NonNull final String continent) {
        final ValidatorResult validatorResult = continentValidator.isValid(continent);
        if (!validatorResult.isValid()) {
            taggedLog.error(validatorResult.getReason());
            return;
        }

        // Trimming happens only after validation passes, so the validator sees the untrimmed
        // value.
        final String continentNew = trimToMaxLength(continent);
        geolocationContainer.setContinent(continentNew);
        taggedLog.debug("Continent updated successfully", continentNew);
    }

    /**
     * Set coordinates.
     *
     * @param latitude  latitude value of the coordinate.
     * @param longitude longitude value of the coordinate.
     */
    @Override
    public void setCoordinates(final double latitude, final double longitude) {
        // Latitude goes in the key position and longitude in the value position of the entry
        // handed to the validator.
        final AbstractMap.SimpleImmutableEntry<Double, Double> coordinates = new AbstractMap.SimpleImmutableEntry<>(latitude, longitude);
        final ValidatorResult validatorResult = coordinatesValidator.isValid(coordinates);
        // This setter checks isInvalid rather than negating isValid; the coordinates are stored as
        // the two raw doubles with no trimming.
        if (validatorResult.isInvalid()) {
            taggedLog.error(validatorResult.getReason());
            return;
        }

        geolocationContainer.setCoordinates(latitude, longitude);
        taggedLog.debug("Coordinates updated successfully", coordinates);
    }

    /**
     * Set country.
     *
     * @param country the country the user is currently at.
     */
    @Override
    public void setCountry(@NonNull final String country) {
        final ValidatorResult validatorResult = countryValidator.isValid(country);
        if (!validatorResult.isValid()) {
            taggedLog.error(validatorResult.getReason());
            return;
        }

        // The country is trimmed after validation, as continent and region are.
        final String countryNew = trimToMaxLength(country);
        geolocationContainer.setCountry(countryNew);
        taggedLog.debug("Country updated successfully", countryNew);
    }

    /**
     * Set region.
     *
     * @param region the region the user is currently at.
     */
    @Override
    public void setRegion(@NonNull final String region) {
        final ValidatorResult validatorResult = regionValidator.isValid(region);
        if (!validatorResult.isValid()) {
            taggedLog.error(validatorResult.getReason());
            return;
        }

        final String regionNew = trimToMaxLength(region);
        geolocationContainer.setRegion(regionNew);
        taggedLog.debug("Region updated successfully", regionNew);
    }
}
