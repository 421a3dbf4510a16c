package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.homescreen.MessageCard;

import java.util.ArrayList;
import java.util.List;

import app.card.HomeFeed;
import app.card.Section;

/**
 * The social content creator's landing page: an optional message card above the page's sections
 * (the hero and the post cards).
 */
public class SocialContentCreatorPage implements HomeFeed {

    public MessageCard messageCard;
    public List<Section> listSections = new ArrayList<>();

    @Override
    public MessageCard getMessageCard() {
        return messageCard;
    }

    @Override
    public List<? extends Section> getListSections() {
        return listSections;
    }
}
