/*
 * Declares four accessors: getPrimaryStream returns an ErrorMessageDisplay, getCacheStream a
 * DoctorPicsAdapter, openStream an InputStream, and getResponse a ChangeObserver.
 */
package app.abha.ui;

import adapter.DoctorPicsAdapter;

import display.ErrorMessageDisplay;

import java.io.InputStream;

import observer.ChangeObserver;

public interface ContentSource {
    ErrorMessageDisplay getPrimaryStream();

    DoctorPicsAdapter getCacheStream();

    InputStream openStream();

    ChangeObserver getResponse();
}
