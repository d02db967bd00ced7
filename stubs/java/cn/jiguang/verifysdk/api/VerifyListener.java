// Stand-in for the JiGuang JVerification SDK's result callback (cn.jiguang.verifysdk.api.VerifyListener): see
// JVerificationInterface.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
