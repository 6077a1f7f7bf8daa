/*
 * Empty interface with no declared members.
 */
package com.normero.ants.im.pending_matters;

public interface PendingMattersService {
}
