package sdk.core.client.update;

/**
 * Its url stays null unless a newer version was offered.
 */
public interface UpdateCallback {
    /**
     * 获取到了升级信息
     *
     * @param appUpdateInfo 升级信息
     */
    void onUpdateInfo(AppUpdateInfo appUpdateInfo);
}
