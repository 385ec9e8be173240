/*
 * Groups check objects into a CaseSuite. The constructor that is called fixes both the list of
 * checks and the suite id. The no-argument constructor builds two connection checks, the
 * Context-only constructor builds nine root checks, and the three-argument constructor builds
 * three integrity checks, including a signature check against the given package name and
 * signature.
 */
package app.telemetry;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public final class ModuleSet implements CaseSuite {
    /**
     * Set once by each constructor to 0, 1 or 2; getId maps it to a suite id.
     */
    public final int variant;
    /**
     * A fixed-size list backed by an array, so adding or removing a check throws; the elements can
     * still be replaced.
     */
    public final List modules;

    public ModuleSet(){
        this.variant = 0;
        this.modules = Arrays.asList(new ConnectionCheck[]{
                new io.codevo.octopus.internal.TrustedCertificateCheck(),
                new io.codevo.octopus.internal.SocketProbe()
        });
    }

    /**
     * packageName and signature are used only by the signature check.
     */
    public ModuleSet(Context context, String packageName, String signature){
        this.variant = 2;
        this.modules = Arrays.asList(new IntegrityCheck[]{
                new io.codevo.octopus.internal.ApkChecksumCheck(context),
                new io.codevo.octopus.internal.VersionTrackingCheck(context),
                new io.codevo.octopus.internal.PackageSignatureCheck(context, packageName, signature)
        });
    }

    public ModuleSet(Context context){
        this.variant = 1;
        this.modules = Arrays.asList(new RootCheck[]{
                new io.codevo.octopus.internal.InstalledPackageCheck(context),
                new io.codevo.octopus.internal.RuntimeCheck(context),
                new io.codevo.octopus.internal.ConfiguredPackageCheck(),
                new io.codevo.octopus.internal.BuildPropertyCheck2(),
                new io.codevo.octopus.internal.MountOptionsCheck(),
                new io.codevo.octopus.internal.BuildTagsCheck(),
                new io.codevo.octopus.internal.ShellCommandCheck(),
                new io.codevo.octopus.internal.SuspiciousBinaryCheck(),
                new io.codevo.octopus.internal.SystemPropertyCheck()
        });
    }

    @Override
    public String getId(){
        // Variant 2, and any other value, maps to the last id.
        switch (variant) {
            case 0:
                return "CDV-AA-A";
            case 1:
                return "CDV-SC-1";
        }
        return "CDV-SC-8";
    }

    @Override
    public List getCases() {
        // Every branch returns the same list, so the variant does not change the result.
        switch (variant) {
            case 0:
                return this.modules;
            case 1:
                return this.modules;
        }
        return this.modules;
    }

}
