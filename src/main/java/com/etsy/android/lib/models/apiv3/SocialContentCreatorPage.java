package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.apiv3.socialcontentcreator.SocialContentCreatorBasicCard;
import com.etsy.android.lib.models.apiv3.socialcontentcreator.SocialContentCreatorHero;
import com.etsy.android.lib.models.homescreen.MessageCard;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.card.HomeFeed;
import app.card.Section;
import app.card.SectionUtils;
import app.card.ViewElement;

/**
 * The social content creator landing page: its sections ("list") in page order and an optional
 * message card on top.
 */
public class SocialContentCreatorPage extends BaseFieldModel implements HomeFeed {
    public static final long serialVersionUID = 1L;

    public List<PageSection> listSections = new ArrayList<>();
    public MessageCard messageCard;

    @Override
    public List<? extends Section> getListSections() {
        return listSections;
    }

    @Override
    public MessageCard getMessageCard() {
        return messageCard;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "list":
                listSections = BaseModel.parseArray(jp, PageSection.class);
                return true;
            case "message_card":
                messageCard = BaseModel.parseObject(jp, MessageCard.class);
                return true;
            default:
                return false;
        }
    }

    /**
     * One section of the page. "item_type" names what its items are (the hero or the post cards);
     * items of a type this page does not know are left out, and a section without items is not
     * shown.
     */
    public static class PageSection extends BaseFieldModel implements Section {
        public static final long serialVersionUID = 1L;

        public static final String ITEM_TYPE_HERO = "social_content_creator_hero";
        public static final String ITEM_TYPE_CARD = "social_content_creator_card";

        public String itemType = "";
        public boolean horizontal;
        public List<ViewElement> items = new ArrayList<>();

        @Override
        public List<ViewElement> getItems() {
            return items;
        }

        @Override
        public ViewElement getHeader() {
            return null;
        }

        @Override
        public ViewElement getHeaderWithViewAll() {
            return SectionUtils.getHeaderWithViewAll(this);
        }

        @Override
        public ViewElement getPageLink() {
            return null;
        }

        @Override
        public int getBackgroundColor() {
            return 0;
        }

        @Override
        public boolean isHorizontal() {
            return horizontal;
        }

        @Override
        public boolean isNested() {
            return false;
        }

        /** The view type of the section is that of its first item. */
        @Override
        public int getViewType() {
            return items.isEmpty() ? super.getViewType() : items.get(0).getViewType();
        }

        @Override
        public boolean parseField(JsonParser jp, String fieldName) throws IOException {
            switch (fieldName) {
                case "item_type":
                    itemType = BaseModel.parseString(jp);
                    return true;
                case "is_horizontal":
                    horizontal = jp.getValueAsBoolean();
                    return true;
                case "items":
                    // The server sends item_type ahead of items; items met before it are left out.
                    items = new ArrayList<>();
                    if (ITEM_TYPE_HERO.equals(itemType)) {
                        items.addAll(BaseModel.parseArray(jp, SocialContentCreatorHero.class));
                    } else if (ITEM_TYPE_CARD.equals(itemType)) {
                        items.addAll(BaseModel.parseArray(jp, SocialContentCreatorBasicCard.class));
                    } else {
                        jp.skipChildren();
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
