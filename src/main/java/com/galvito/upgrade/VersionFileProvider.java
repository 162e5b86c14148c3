/*
 * Subclasses FileProvider with no added behaviour, giving the app its own provider class.
 */
package com.galvito.upgrade;

import androidx.core.content.FileProvider;

public class VersionFileProvider extends FileProvider {
}
