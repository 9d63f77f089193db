package com.lorvaria.cleaner.observer;

/**
 * Binder callback the package manager calls when an application's cache or data has been
 * removed; the Java form that the AIDL tool makes for {@code IPackageDataObserver.aidl}.
 */
public interface IPackageDataObserver extends android.os.IInterface {

    void onRemoveCompleted(String packageName, boolean succeeded) throws android.os.RemoteException;

    /** Local-side IPC implementation stub class. */
    abstract class Stub extends android.os.Binder implements IPackageDataObserver {
        private static final String DESCRIPTOR = "android.content.pm.IPackageDataObserver";

        static final int TRANSACTION_onRemoveCompleted = android.os.IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IPackageDataObserver asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IPackageDataObserver) {
                return (IPackageDataObserver) iin;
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
                case TRANSACTION_onRemoveCompleted: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    boolean succeeded = data.readInt() != 0;
                    this.onRemoveCompleted(packageName, succeeded);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IPackageDataObserver {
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
            public void onRemoveCompleted(String packageName, boolean succeeded) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(succeeded ? 1 : 0);
                    mRemote.transact(TRANSACTION_onRemoveCompleted, data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
