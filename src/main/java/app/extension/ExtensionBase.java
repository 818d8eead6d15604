/*
 * Subclass of ExtensionSupport that adds no members or behavior of its own.
 */
package app.extension;

import support.ExtensionSupport;

public class ExtensionBase extends ExtensionSupport {}
