package com.etsy.etsyapi.models;

/**
 * The id of an API resource, as the API client models carry it.
 */
public abstract class EtsyId {

    public abstract Long id();
}
