/*
 * Written by hand in the form the aidl tool generates for:
 * interface EmergencySearchApi {
 *     void addListener(EmergencySearchListener listener);
 *     void removeListener(EmergencySearchListener listener);
 *     void performSearch();
 *     int getEmergencySearchCount();
 *     String getEmergencySearchResponse();
 * }
 */
package com.callador.momentum.service;

/**
 * Binder interface of EmergencySearchService: runs the emergency search and hands out its last
 * result.
 */
public interface EmergencySearchApi extends android.os.IInterface {

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements EmergencySearchApi {
        /**
         * Interface token written by each Proxy call and checked by enforceInterface here; both
         * sides must use the same string, and it is also the key for the local lookup in
         * asInterface.
         */
        private static final java.lang.String DESCRIPTOR = "com.callador.momentum.service.EmergencySearchApi";

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on its own binder
            // returns it.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an EmergencySearchApi interface, generating a proxy if
         * needed.
         */
        public static EmergencySearchApi asInterface(android.os.IBinder obj) {
            // A null binder gives a null interface rather than a Proxy.
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process the binder is this Stub, so callers get the object itself and
            // call it directly, with no parcels.
            if (iin instanceof EmergencySearchApi) {
                return (EmergencySearchApi) iin;
            }
            // Otherwise each call becomes a transaction on the remote binder.
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Each case reads arguments in the order the matching Proxy method wrote them, and
            // writes the reply in the order the Proxy reads it back.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the system's request for the interface name without checking the
                    // interface token.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_addListener: {
                    // Throws SecurityException when the caller's token is not DESCRIPTOR, before
                    // the method runs.
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a binder. When it lives in another process,
                    // asInterface wraps it in a new listener Proxy on each call, so the object
                    // passed to removeListener is not the one passed to addListener and has to be
                    // matched by asBinder() or getCode().
                    this.addListener(EmergencySearchListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeListener: {
                    data.enforceInterface(DESCRIPTOR);
                    this.removeListener(EmergencySearchListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_performSearch: {
                    data.enforceInterface(DESCRIPTOR);
                    this.performSearch();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getEmergencySearchCount: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getEmergencySearchCount();
                    reply.writeNoException();
                    // writeNoException comes before the result because readException on the Proxy
                    // side reads that status first, then the int.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getEmergencySearchResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _result = this.getEmergencySearchResponse();
                    reply.writeNoException();
                    // A null string is written and read back as null.
                    reply.writeString(_result);
                    return true;
                }
            }
            // Codes not handled here go to Binder, which returns false for unknown ones.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side used when the service is in another process; each method writes the token
         * and arguments, calls transact and reads the reply.
         */
        private static class Proxy implements EmergencySearchApi {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the remote binder, not this wrapper, so passing the interface on again
                // sends the same binder.
                return mRemote;
            }

            @Override
            public void addListener(EmergencySearchListener listener) throws android.os.RemoteException {
                // addListener and removeListener differ only in the transaction code, so both go
                // through call.
                call(Stub.TRANSACTION_addListener, listener);
            }

            @Override
            public void removeListener(EmergencySearchListener listener) throws android.os.RemoteException {
                call(Stub.TRANSACTION_removeListener, listener);
            }

            @Override
            public void performSearch() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes this a two-way call: the caller waits until the service's
                    // performSearch returns.
                    mRemote.transact(Stub.TRANSACTION_performSearch, _data, _reply, 0);
                    // Rethrows any exception the service side reported in the reply.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool in finally, also when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getEmergencySearchCount() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getEmergencySearchCount, _data, _reply, 0);
                    _reply.readException();
                    // Reached only when readException threw nothing, so _result is always set when
                    // it is returned.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public java.lang.String getEmergencySearchResponse() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getEmergencySearchResponse, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            private void call(int transaction, EmergencySearchListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder and reaches the service's method as
                    // null.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(transaction, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes start at FIRST_CALL_TRANSACTION and go up by one in declaration order; both sides
         * must agree, so adding a method at the end keeps the existing codes unchanged.
         */
        static final int TRANSACTION_addListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_removeListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_performSearch = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getEmergencySearchCount = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getEmergencySearchResponse = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    }

    public void addListener(EmergencySearchListener listener) throws android.os.RemoteException;

    public void removeListener(EmergencySearchListener listener) throws android.os.RemoteException;

    public void performSearch() throws android.os.RemoteException;

    public int getEmergencySearchCount() throws android.os.RemoteException;

    public java.lang.String getEmergencySearchResponse() throws android.os.RemoteException;
}
