/*
 * Mutable input for one email entry; its index can be set but not read back.
 */
package contact.form;

public final class EmailInput {
    private String eMail;
    private Integer eMailIndex;

    public final String getEMail() {
        return this.eMail;
    }

    public final void setEMail(String eMail) {
        this.eMail = eMail;
    }

    public final void setEMailIndex(Integer eMailIndex) {
        this.eMailIndex = eMailIndex;
    }
}
