/*
 * Wraps a ReportBuilder for one location API call. ReportFactory fills in the API name and request
 * details, and build() hands the builder to a LocationReport. reportSuccess or reportError then
 * stamps the outcome and cost time before passing the builder on.
 */
package report;

import com.huawei.hms.location.api.request.BaseLocationReq;
import com.huawei.location.lite.common.report.ReportBuilder;
import util.PackageUtils;

public final class LocationReport {
    public ReportBuilder report;

    public final void reportSuccess(String result) {
        ReportBuilder reportBuilder = this.report;
        reportBuilder.setResult(result);
        reportBuilder.setCostTime();
        com.huawei.location.lite.common.report.a_2.c().e(reportBuilder);
        com.huawei.location.lite.common.report.a_2.c().f(reportBuilder);
        // Only the success path stamps the call time, and it does so after the builder has been
        // passed on.
        reportBuilder.setCallTime();
    }

    public final void reportError(String errorCode) {
        ReportBuilder reportBuilder = this.report;
        reportBuilder.setErrorCode(errorCode);
        reportBuilder.setCostTime();
        com.huawei.location.lite.common.report.a_2.c().e(reportBuilder);
        com.huawei.location.lite.common.report.a_2.c().f(reportBuilder);
    }

    public static final class ReportFactory {
        /**
         * Must be set before setApiName or fillRequest is called.
         */
        public ReportBuilder report;

        public final void setApiName(String str) {
            this.report.setApiName(str);
        }

        public final void fillRequest(BaseLocationReq request) {
            // A null request leaves the transaction id, package and version unset.
            if (request != null) {
                this.report.setTransactionID(request.getLocTransactionId());
                this.report.setPackage(request.getPackageName());
                this.report.setCpAppVersion(String.valueOf(PackageUtils.getVersionCode(request.getPackageName())));
            }
        }

        public final LocationReport build() {
            LocationReport locationReport = new LocationReport();
            // The report shares this same builder instance, so any later factory calls change what
            // it sends.
            locationReport.report = this.report;
            return locationReport;
        }
    }
}
