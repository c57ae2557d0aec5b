package com.prinolix;

import hsh.anzh.jb.rg_n8649;

/**
 * The library's bitmap cache under the name that the player screen uses.
 */
public class BitmapCache extends rg_n8649 {
}
