package com.normero.mvp.lib.base;

/**
 * Marker of a model (module); models are created by TUtil and need a public no-arg constructor.
 */
public interface BaseModelCreate {
}
