/*
 * Empty subclass of the androidx FileProvider that adds no behaviour of its own.
 */
package com.galvito.homepage.provider;

import androidx.core.content.FileProvider;

public final class WebFileProvider extends FileProvider {
}
