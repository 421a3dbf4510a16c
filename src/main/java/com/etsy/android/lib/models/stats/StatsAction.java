/*
 * Builds a copy of a MissionControlStatsAction whose params list is either merged with given
 * params or set to them. The list overload does the work, and the single-param overload wraps its
 * argument in a one-element list and delegates to it. The builder is cast to the AutoValue builder
 * so that its params field can be assigned directly.
 */
package com.etsy.android.lib.models.stats;

import com.etsy.etsyapi.models.resource.shop.$$AutoValue_MissionControlStatsAction;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsParams;

import java.util.ArrayList;
import java.util.List;

import app.util.AppHelpers;

import app.data.util.Predicate;

/**
 * Helper class allowing for creating a new MissionControlStatsAction with
 * MissionControlStatsAction information with either an appended param list or params list.
 */
public class StatsAction {
    public static MissionControlStatsAction withParams(MissionControlStatsAction action, List<MissionControlStatsParams> paramList) {
        $$AutoValue_MissionControlStatsAction.Builder actionBuilder = ($$AutoValue_MissionControlStatsAction.Builder) MissionControlStatsAction.builder(action);
        // When the action already has params, every existing entry is kept, and a new param is
        // appended only if no existing param shares its field_name. For example, existing [a, b]
        // plus new [b2, c], where b2 has b's field_name, gives [a, b, c].
        if (action.params() != null && !action.params().isEmpty()){
            List<MissionControlStatsParams> newList = new ArrayList<>(action.params());
            for (final MissionControlStatsParams param : paramList) {
                // Each new param is checked only against the action's original params, not against
                // newList, so two new params with the same field_name are both appended.
                if (AppHelpers.findFirst(action.params(), new Predicate() {
                    @Override
                    public boolean test(Object o) {
                        MissionControlStatsParams it = (MissionControlStatsParams) o;
                        return param.field_name().equals(it.field_name());
                    }
                }) == null ){
                    newList.add(param);
                }
            }
            actionBuilder.params = newList;
            return actionBuilder.build();
        }
        // When existing params are null or empty, the given list becomes the params exactly as
        // passed.
        actionBuilder.params = paramList;
        return actionBuilder.build();
    }

    public static MissionControlStatsAction withParams(MissionControlStatsAction action, MissionControlStatsParams params) {
        List<MissionControlStatsParams> list = new ArrayList<>();
        list.add(params);
        return withParams(action, list);
    }
}
