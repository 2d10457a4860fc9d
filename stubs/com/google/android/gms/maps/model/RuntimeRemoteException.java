// Stand-in for com.google.android.gms.maps.model.RuntimeRemoteException (Google Maps needs the Google Play services app).
package com.google.android.gms.maps.model;

import android.os.RemoteException;

/** A RemoteException from the maps service, unchecked. */
public final class RuntimeRemoteException extends RuntimeException {

    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
