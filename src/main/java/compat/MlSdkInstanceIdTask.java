/*
 * Returns manager.getMlSdkInstanceId() when called; kind picks a switch branch, but both branches
 * make that same call, so every kind gives the same result.
 */
package compat;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.concurrent.Callable;

public final class MlSdkInstanceIdTask implements Callable {
    public final int kind;
    public final SharedPrefManager manager;

    public MlSdkInstanceIdTask(SharedPrefManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object call() {
        String id;
        switch (this.kind) {
            case 0:
                id = this.manager.getMlSdkInstanceId();
                break;
            default:
                id = manager.getMlSdkInstanceId();
                break;
        }
        return id;
    }
}
