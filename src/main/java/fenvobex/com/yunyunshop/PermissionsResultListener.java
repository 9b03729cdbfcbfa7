/*
 * Callback pair that reports whether a requested permission was granted or denied.
 */
package fenvobex.com.yunyunshop;

public interface PermissionsResultListener {
    //成功的接口回调
    public void onPermissionGranted();
    //失败的接口回调
    public void onPermissionDenied();
}
