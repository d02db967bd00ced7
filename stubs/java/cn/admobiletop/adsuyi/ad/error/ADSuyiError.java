// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.error.ADSuyiError): why an ad did not come.
package cn.admobiletop.adsuyi.ad.error;

public class ADSuyiError {
    /** The code every load here ends with: no ad to serve. */
    public static final int NO_FILL = -1;

    private final int code;
    private final String error;

    public ADSuyiError(int code, String error) {
        this.code = code;
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        return "ADSuyiError{code=" + code + ", error='" + error + "'}";
    }
}
