/*
 * Gives the single raw resource its int identifier, type byte 0x0f.
 */
package com.veltalor;

public final class R$raw {
  public static final int client_secret = 0x7f0f0000;
}
