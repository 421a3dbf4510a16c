package com.etsy.android.lib.models.cardviewelement.stats;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.homescreen.MessageCard;
import com.etsy.android.lib.models.stats.Filter;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilterOption;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPage;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.card.HomeFeed;
import app.deserializers.models.missioncontrol.sections.stats.MissionControlStatsItem;

/**
 * One page (tab) of a stats page list: its title, its sections and the tracking parameters of
 * viewing it. The page list's "channel" filter says which sales channel the stats are for.
 */
public class StatsPage implements HomeFeed {

    /** The field name of the sales channel filter of a stats page list. */
    public static final String CHANNEL_FILTER = "channel";

    public final MissionControlStatsPageList pageList;
    public final int position;

    public StatsPage(MissionControlStatsPageList pageList, int position) {
        this.pageList = pageList;
        this.position = position;
    }

    /** One StatsPage per page of the list, in the list's order. */
    public static List<StatsPage> from(MissionControlStatsPageList pageList) {
        List<StatsPage> pages = new ArrayList<>();
        if (pageList != null && pageList.pages() != null) {
            for (int i = 0; i < pageList.pages().size(); i++) {
                pages.add(new StatsPage(pageList, i));
            }
        }
        return pages;
    }

    public MissionControlStatsPage getPage() {
        return pageList.pages().get(position);
    }

    public String getTitle() {
        return getPage().title();
    }

    /** A stats page has no message card. */
    @Override
    public MessageCard getMessageCard() {
        return null;
    }

    /** One section per item of the page's list, in order; built anew on each call. */
    @Override
    public List<StatsListSection> getListSections() {
        List<StatsListSection> sections = new ArrayList<>();
        if (getPage().list() != null) {
            for (MissionControlStatsItem item : getPage().list()) {
                sections.add(new StatsListSection(item, pageList));
            }
        }
        return sections;
    }

    /** A new map each call: the page's name (its page id, or else its title). */
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        HashMap<AnalyticsLogAttribute, Object> parameters = new HashMap<>();
        MissionControlStatsPage page = getPage();
        String pageName = page.metadata() != null && page.metadata().page_id() != null
                ? page.metadata().page_id() : page.title();
        parameters.put(AnalyticsLogAttribute.PAGE_NAME, pageName);
        return parameters;
    }

    /** The value of the selected sales channel, or null when the list has no channel filter. */
    public static String getChannelFilter(MissionControlStatsPageList pageList) {
        MissionControlStatsFilterOption option = selectedChannel(pageList);
        return option == null ? null : option.field_value();
    }

    /** The label of the selected sales channel, or null when the list has no channel filter. */
    public static String getChannelName(MissionControlStatsPageList pageList) {
        MissionControlStatsFilterOption option = selectedChannel(pageList);
        return option == null ? null : option.label();
    }

    private static MissionControlStatsFilterOption selectedChannel(MissionControlStatsPageList pageList) {
        return pageList == null ? null : Filter.getSelected(pageList.filters(), CHANNEL_FILTER);
    }
}
