/*
 * Carries a card profile and the iccKek string on top of the common response fields. Parsing
 * installs a custom Integer factory, so numeric fields bound as Integer accept fractional or
 * string input. toString keeps both payload values out of the log.
 */
package com.pelvinex.mcbp.mpsdk.remotemanagement.json.response;

import app.codec2.ByteCodeTransformer;

import app.logging.AppLog;

import com.pelvinex.mpsdk.card.profile.DigitizedCardProfileJson;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;
import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public class ProvisionResponse extends CmsDBaseResponse {

    @JSON(name = "cardProfile")
    public DigitizedCardProfileJson cardProfile;
    @JSON(name = "iccKek")
    public String iccKek;

    public DigitizedCardProfileJson getCardProfile() {
        return this.cardProfile;
    }

    public String getIccKek() {
        return this.iccKek;
    }

    public void setCardProfile(final DigitizedCardProfileJson cardProfile) {
        this.cardProfile = cardProfile;
    }

    public void setIccKek(final String iccKek) {
        this.iccKek = iccKek;
    }

    @Override
    public String toJsonString() {
        JSONSerializer serializer = new JSONSerializer();
        serializer.exclude(new String[]{"*.class"});
        serializer.transform(new ByteCodeTransformer(0), Void.TYPE);
        return serializer.serialize(this);
    }

    /**
     * Field presence goes to the log, not field values. Callers get only the class name.
     */
    @Override
    public String toString() {
        AppLog.logger.log("ProvisionResponse{cardProfile=" + (this.cardProfile == null ? "null" : "<redacted>") + ", iccKek=" + (this.iccKek == null ? "null" : "<redacted>") + "}");
        return "ProvisionResponse";
    }

    public static ProvisionResponse valueOf(byte[] jsonString) {
        // Every Integer target in the parsed tree goes through this factory instead of flexjson's
        // default conversion.
        return (ProvisionResponse) new JSONDeserializer().use(Integer.class, (ObjectFactory) new ObjectFactory() {
            @Override
            public Object instantiate(ObjectBinder context, Object value, Type targetType, Class targetClass) {
                if (value instanceof Number) {
                    // The cast truncates toward zero, so 3.7 becomes 3 and -2.9 becomes -2.
                    // Doubles beyond int range saturate, so 3e10 gives 2147483647.
                    return Integer.valueOf((int) ((Number) value).doubleValue());
                }
                try {
                    // Strings take the same double step, so "12.9" gives 12; a null value makes
                    // toString throw inside the try.
                    return Integer.valueOf((int) Double.valueOf(Double.parseDouble(value.toString())).doubleValue());
                } catch (Exception ex) {
                    // Any parse failure is rethrown as flexjson's conversion error for Integer
                    // instead of the raw exception.
                    throw context.cannotConvertValueToTargetType(value, Integer.class);
                }
            }
        }).deserialize(new InputStreamReader(new ByteArrayInputStream(jsonString)), ProvisionResponse.class);
    }
}
