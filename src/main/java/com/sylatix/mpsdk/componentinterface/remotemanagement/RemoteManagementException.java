package com.sylatix.mpsdk.componentinterface.remotemanagement;

/**
 * Represents Exceptions raised during Remote Management operations
 */
public class RemoteManagementException extends Exception {

    /**
     * Instances of this class should be created with this explicit constructor.
     * 
     * @param detail
     *            the error detail
     * @param source
     *            the error source
     */
    public RemoteManagementException(String detail, String source) {
        // The superclass message reads "source : detail", for example "HTTP : timeout", but
        // getMessage below returns only the detail.
        super(source + " : " + detail);
        this.source = source;
        this.detail = detail;
    }

    @Override
    public final String getMessage() {
        return detail;
    }

    public final String source;
    public final String detail;
}
