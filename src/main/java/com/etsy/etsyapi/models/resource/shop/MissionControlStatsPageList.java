package com.etsy.etsyapi.models.resource.shop;

/**
 * A page of shop stats.
 */
public class MissionControlStatsPageList {
}
