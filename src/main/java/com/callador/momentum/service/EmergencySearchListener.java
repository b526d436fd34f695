/*
 * Written by hand in the form the aidl tool generates for:
 * interface EmergencySearchListener { int getCode(); void handleEmergencySearchUpdate(); }
 */
package com.callador.momentum.service;

/**
 * Callback of EmergencySearchApi: told when a new emergency search result is available.
 */
public interface EmergencySearchListener extends android.os.IInterface {

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements EmergencySearchListener {
        /**
         * Token written by the Proxy and checked by enforceInterface, and the key under which
         * attachInterface registers the Stub.
         */
        private static final java.lang.String DESCRIPTOR = "com.callador.momentum.service.EmergencySearchListener";

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Lets asInterface hand back this object directly when the binder is local.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an EmergencySearchListener interface, generating a proxy if
         * needed.
         */
        public static EmergencySearchListener asInterface(android.os.IBinder obj) {
            // A null binder, as sent for a null listener by EmergencySearchApi, gives null here.
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Local listener: the service calls its methods directly, without parcels.
            if (iin instanceof EmergencySearchListener) {
                return (EmergencySearchListener) iin;
            }
            // Remote listener: a new wrapper each time, around the same binder.
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Replies to the system's name query without checking the token.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getCode: {
                    // Refuses a transaction whose token is not DESCRIPTOR with a
                    // SecurityException.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCode();
                    // The status goes first because the Proxy's readException reads it before
                    // readInt.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_handleEmergencySearchUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    this.handleEmergencySearchUpdate();
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes fall through to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Used by the service to reach a listener in another process.
         */
        private static class Proxy implements EmergencySearchListener {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the remote binder, the stable value to compare listeners by across
                // calls.
                return mRemote;
            }

            @Override
            public int getCode() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Two-way call: the service waits for the listener's getCode to answer, and a
                    // listener process that has gone makes transact throw RemoteException.
                    mRemote.transact(Stub.TRANSACTION_getCode, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void handleEmergencySearchUpdate() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Also two-way, so the service thread making this call waits until the
                    // listener's handleEmergencySearchUpdate returns.
                    mRemote.transact(Stub.TRANSACTION_handleEmergencySearchUpdate, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Parcels are recycled in finally, whether or not transact succeeded.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order and must match on both
         * sides.
         */
        static final int TRANSACTION_getCode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_handleEmergencySearchUpdate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    /** Identifies the listener, so it can be removed again. */
    public int getCode() throws android.os.RemoteException;

    public void handleEmergencySearchUpdate() throws android.os.RemoteException;
}
