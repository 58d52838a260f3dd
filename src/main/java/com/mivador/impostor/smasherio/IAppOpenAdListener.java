/*
 * Receives the ad manager's signal that the app-open ad flow has ended, whether shown or not.
 */
package com.mivador.impostor.smasherio;

public interface IAppOpenAdListener {
    void onAdClose();
}
