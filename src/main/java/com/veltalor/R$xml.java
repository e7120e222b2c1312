/*
 * Gives three XML resources int identifiers, numbered alphabetically from 0x7f130000.
 */
package com.veltalor;

public final class R$xml {
  public static final int filepaths = 0x7f130000;
  public static final int network_security_config = 0x7f130001;
  public static final int web_files_paths = 0x7f130002;
}
