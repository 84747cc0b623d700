/*
 * Extends FileProvider without overriding anything, so it behaves exactly like FileProvider.
 */
package com.taldador.singer

import androidx.core.content.FileProvider

class MyFileProvider:FileProvider() {
}
