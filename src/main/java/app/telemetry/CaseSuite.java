package app.telemetry;

import io.codevo.octopus.internal.DetectionCheck;

import java.util.List;

/**
 * Defines a logical suite or grouping of {@link DetectionCheck} instances.
 *
 * <p>A {@code CaseSuite} has an identifier and exposes a list of
 * detection checks.</p>
 */
public interface CaseSuite<CaseT extends DetectionCheck> {

    /**
     * Identifier of the suite; getCases returns the checks it groups.
     */
    String getId();

    List<CaseT> getCases();
}
