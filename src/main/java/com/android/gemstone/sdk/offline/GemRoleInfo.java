/*
 * Declares no fields or methods; pay accepts it, and the test passes null.
 */
package com.android.gemstone.sdk.offline;

public class GemRoleInfo {
}
