package com.lorvaria.cleaner.observer;

/**
 * Binder callback the package manager calls with the sizes (code, data, cache) of one
 * application; the Java form that the AIDL tool makes for {@code IPackageStatsObserver.aidl}.
 */
public interface IPackageStatsObserver extends android.os.IInterface {

    void onGetStatsCompleted(android.content.pm.PackageStats pStats, boolean succeeded)
            throws android.os.RemoteException;

    /** Local-side IPC implementation stub class. */
    abstract class Stub extends android.os.Binder implements IPackageStatsObserver {
        private static final String DESCRIPTOR = "android.content.pm.IPackageStatsObserver";

        static final int TRANSACTION_onGetStatsCompleted = android.os.IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IPackageStatsObserver asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IPackageStatsObserver) {
                return (IPackageStatsObserver) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onGetStatsCompleted: {
                    data.enforceInterface(DESCRIPTOR);
                    android.content.pm.PackageStats stats = null;
                    if (data.readInt() != 0) {
                        stats = android.content.pm.PackageStats.CREATOR.createFromParcel(data);
                    }
                    boolean succeeded = data.readInt() != 0;
                    this.onGetStatsCompleted(stats, succeeded);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IPackageStatsObserver {
            private final android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onGetStatsCompleted(android.content.pm.PackageStats pStats, boolean succeeded)
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (pStats != null) {
                        data.writeInt(1);
                        pStats.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(succeeded ? 1 : 0);
                    mRemote.transact(TRANSACTION_onGetStatsCompleted, data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
