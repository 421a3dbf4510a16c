/*
 * Sets up JSON reading for the API model classes: one Jackson ObjectMapper whose module binds 81
 * model and spec classes, each to its own deserializer class, plus the JsonFactory behind that
 * mapper and a second, separate snake_case ObjectMapper. The constructor creates one
 * DeserializerKey and hands that same object to every deserializer and to a new ModelParser stored
 * in the static ModelParser.instance, so they all share it. Callers can read whole values through
 * mapper, or call createParser on raw bytes and pull tokens themselves; both paths use the same
 * lenient factory. The static INSTANCE is built when the class is first initialized, which runs
 * all of this setup once.
 */
package app.etsy.di;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.api.pub.BugHuntLeadersGetSpec;
import com.etsy.etsyapi.api.pub.BugHuntReportCreatePostSpec;
import com.etsy.etsyapi.api.shop.bespoke.MissionControlStatsDashboardListingSpec;
import com.etsy.etsyapi.api.shop.bespoke.MissionControlStatsDashboardSpec;
import com.etsy.etsyapi.api.shop.bespoke.MissionControlStatsInventorySpec;
import com.etsy.etsyapi.api.shop.bespoke.MissionControlStatsTrafficDetailSpec;
import com.etsy.etsyapi.api.shop.bespoke.MissionControlStatsTrafficHeroSpec;
import com.etsy.etsyapi.api.shop.bespoke.SellerDashboardGetSpec;
import com.etsy.etsyapi.api.shop.bespoke.SellerDashboardSDLSpec;
import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.pub.BugHuntLeader;
import com.etsy.etsyapi.models.resource.pub.BugHuntReport;
import com.etsy.etsyapi.models.resource.pub.Image;
import com.etsy.etsyapi.models.resource.pub.ImageSize;
import com.etsy.etsyapi.models.resource.pub.ListingImage;
import com.etsy.etsyapi.models.resource.pub.Pagination;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutBaseAction;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutMessageCard;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;
import com.etsy.etsyapi.models.resource.shop.ListingExpiring;
import com.etsy.etsyapi.models.resource.shop.ListingsCount;
import com.etsy.etsyapi.models.resource.shop.MissionControlCommonOrderCounts;
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardLegacyStats;
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardOverviewCount;
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardOverviewMetrics;
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardPage;
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardShopAdvisor;
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardShopAdvisorItem;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsColor;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsDatasetDefault;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsDatasetTimeSeries;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsDatasetVisitsOrders;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEmptyState;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntryCustomer;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntryListing;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEvent;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilter;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilterOption;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleBanner;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleContainer;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleDefault;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleTimeSeries;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleVisitsOrders;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsOnboardingTakeover;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsOnboardingTakeoverBullet;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPage;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageMetadata;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsParams;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsRequestMetadata;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionAllListings;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionBanner;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionCustomerInterests;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionDestinations;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionEtsyTrafficBreakdown;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionFavorites;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionGeolocation;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionHelp;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionInventoryDetail;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionInventoryLeastViewedListings;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionInventoryMostViewedListings;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionPlatforms;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionSearchTerms;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionSocial;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionTrafficHero;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionTrafficSources;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionVisitsAndOrdersComparison;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionWebsites;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsYearOverYear;
import com.etsy.etsyapi.models.resource.shop.SOEDashboard;
import com.etsy.etsyapi.models.resource.shop.StatsCurrencyTotal;
import com.etsy.etsyapi.models.resource.shop.StatsListingInsight;
import com.etsy.etsyapi.models.resource.shop.StatsOverview;
import com.etsy.etsyapi.models.resource.shop.StatsOverviewCurrencyElement;
import com.etsy.etsyapi.models.resource.shop.StatsOverviewElement;
import com.etsy.etsyapi.models.resource.shop.StatsTotal;
import com.etsy.etsyapi.models.resource.shop.SuggestionItem;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;

import app.deserializers.BugHuntLeadersGetSpecDeserializer;
import app.deserializers.BugHuntReportCreatePostSpecDeserializer;
import app.deserializers.MissionControlStatsDashboardListingSpecDeserializer;
import app.deserializers.MissionControlStatsDashboardSpecDeserializer;
import app.deserializers.MissionControlStatsInventorySpecDeserializer;
import app.deserializers.MissionControlStatsTrafficDetailSpecDeserializer;
import app.deserializers.MissionControlStatsTrafficHeroSpecDeserializer;
import app.deserializers.SellerDashboardGetSpecDeserializer;
import app.deserializers.SellerDashboardSDLSpecDeserializer;
import app.deserializers.IdDeserializer;
import app.deserializers.BugHuntLeaderDeserializer;
import app.deserializers.BugHuntReportDeserializer;
import app.deserializers.ImageDeserializer;
import app.deserializers.ImageSizeDeserializer;
import app.deserializers.ListingImageDeserializer;
import app.deserializers.PaginationDeserializer;
import app.deserializers.ServerDrivenLayoutBaseActionDeserializer;
import app.deserializers.ServerDrivenLayoutDeepLinkDeserializer;
import app.deserializers.ServerDrivenLayoutLandingPageLinkDeserializer;
import app.deserializers.ServerDrivenLayoutMessageCardDeserializer;
import app.deserializers.ServerDrivenLayoutSectionHeaderDeserializer;
import app.deserializers.ListingExpiringDeserializer;
import app.deserializers.ListingsCountDeserializer;
import app.deserializers.MissionControlCommonOrderCountsDeserializer;
import app.deserializers.MissionControlDashboardLegacyStatsDeserializer;
import app.deserializers.MissionControlDashboardOverviewCountDeserializer;
import app.deserializers.MissionControlDashboardOverviewMetricsDeserializer;
import app.deserializers.MissionControlDashboardPageDeserializer;
import app.deserializers.MissionControlDashboardShopAdvisorDeserializer;
import app.deserializers.MissionControlDashboardShopAdvisorItemDeserializer;
import app.deserializers.MissionControlStatsActionDeserializer;
import app.deserializers.MissionControlStatsColorDeserializer;
import app.deserializers.MissionControlStatsDatasetDefaultDeserializer;
import app.deserializers.MissionControlStatsDatasetTimeSeriesDeserializer;
import app.deserializers.MissionControlStatsDatasetVisitsOrdersDeserializer;
import app.deserializers.MissionControlStatsEmptyStateDeserializer;
import app.deserializers.MissionControlStatsEntryDeserializer;
import app.deserializers.MissionControlStatsEntryCustomerDeserializer;
import app.deserializers.MissionControlStatsEntryListingDeserializer;
import app.deserializers.MissionControlStatsEventDeserializer;
import app.deserializers.MissionControlStatsFilterDeserializer;
import app.deserializers.MissionControlStatsFilterOptionDeserializer;
import app.deserializers.MissionControlStatsModuleBannerDeserializer;
import app.deserializers.MissionControlStatsModuleContainerDeserializer;
import app.deserializers.MissionControlStatsModuleDefaultDeserializer;
import app.deserializers.MissionControlStatsModuleTimeSeriesDeserializer;
import app.deserializers.MissionControlStatsModuleVisitsOrdersDeserializer;
import app.deserializers.MissionControlStatsOnboardingTakeoverDeserializer;
import app.deserializers.MissionControlStatsOnboardingTakeoverBulletDeserializer;
import app.deserializers.MissionControlStatsPageDeserializer;
import app.deserializers.MissionControlStatsPageListDeserializer;
import app.deserializers.MissionControlStatsPageMetadataDeserializer;
import app.deserializers.MissionControlStatsParamsDeserializer;
import app.deserializers.MissionControlStatsRequestMetadataDeserializer;
import app.deserializers.MissionControlStatsSectionAllListingsDeserializer;
import app.deserializers.MissionControlStatsSectionBannerDeserializer;
import app.deserializers.MissionControlStatsSectionCustomerInterestsDeserializer;
import app.deserializers.MissionControlStatsSectionDestinationsDeserializer;
import app.deserializers.MissionControlStatsSectionTrafficBreakdownDeserializer;
import app.deserializers.MissionControlStatsSectionFavoritesDeserializer;
import app.deserializers.MissionControlStatsSectionGeolocationDeserializer;
import app.deserializers.MissionControlStatsSectionHelpDeserializer;
import app.deserializers.MissionControlStatsSectionInventoryDetailDeserializer;
import app.deserializers.MissionControlStatsSectionInventoryLeastViewedListingsDeserializer;
import app.deserializers.MissionControlStatsSectionInventoryMostViewedListingsDeserializer;
import app.deserializers.MissionControlStatsSectionPlatformsDeserializer;
import app.deserializers.MissionControlStatsSectionSearchTermsDeserializer;
import app.deserializers.MissionControlStatsSectionSocialDeserializer;
import app.deserializers.MissionControlStatsSectionTrafficHeroDeserializer;
import app.deserializers.MissionControlStatsSectionTrafficSourcesDeserializer;
import app.deserializers.MissionControlStatsSectionVisitsAndOrdersComparisonDeserializer;
import app.deserializers.MissionControlStatsSectionWebsitesDeserializer;
import app.deserializers.MissionControlStatsYearOverYearDeserializer;
import app.deserializers.SOEDashboardDeserializer;
import app.deserializers.StatsCurrencyTotalDeserializer;
import app.deserializers.StatsListingInsightDeserializer;
import app.deserializers.StatsOverviewDeserializer;
import app.deserializers.StatsOverviewCurrencyElementDeserializer;
import app.deserializers.StatsOverviewElementDeserializer;
import app.deserializers.StatsTotalDeserializer;
import app.deserializers.SuggestionItemDeserializer;
import app.deserializers.DeserializerKey;

/**
 * Holds two mappers with different rules: mapper reads the listed types through custom
 * deserializers, and snakeMapper does plain bean binding by snake_case names. Neither shares the
 * other's configuration, so choose the mapper by the type being read.
 */
public class EtsyApiMapper {
    /**
     * Created during class initialization, so the first use of EtsyApiMapper pays for building
     * both mappers and all 81 deserializers. The constructor stays public, so more instances can
     * be made. Each extra instance builds its own mappers and key and overwrites
     * ModelParser.instance, so ModelParser.instance then holds the newer key, not the one held by
     * INSTANCE's deserializers.
     */
    public static final EtsyApiMapper INSTANCE = new EtsyApiMapper();
    /**
     * Built on Jackson's default factory with no custom module, so it neither accepts the stray
     * backslash escapes that mapper allows nor uses any of the deserializers registered on mapper.
     */
    public final ObjectMapper snakeMapper;
    /**
     * Has the EtsyApiModule registered and parses through the lenient factory. Each type listed in
     * the constructor is read by its own deserializer rather than by Jackson's bean binding.
     */
    public final ObjectMapper mapper;
    /**
     * The same JsonFactory instance that mapper was built on, kept so createParser can make
     * parsers directly. Those parsers share its read features and have mapper set as their codec.
     */
    public final JsonFactory factory;

    /**
     * Runs in a fixed sequence: lenient factory, mapper on that factory, one shared key, module
     * filled with all deserializers, module registration, ModelParser, then the separate
     * snakeMapper. Nothing here is lazy, so every object exists once the constructor returns.
     */
    public EtsyApiMapper() {
        // lenient parser that accepts a backslash before any character
        JsonFactory jsonFactory = JsonFactory.builder()
            .configure(JsonReadFeature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true)
            .build();
        // Passing the factory in makes mapper parse with the backslash leniency. For example, raw
        // JSON text "it\'s" reads as it's instead of failing with an unrecognized-escape error.
        // The ObjectMapper constructor also sets itself as this factory's codec.
        mapper = new ObjectMapper(jsonFactory);
        // One key object serves the whole mapper. Each deserializer below and the ModelParser
        // receive this same reference, so whatever they store in it or check against it is shared
        // across all 81 types and the parser.
        DeserializerKey key = new DeserializerKey();

        // The module collects class-to-deserializer pairs, and its name only labels it at
        // registration. Jackson matches these pairs by exact class, so a subclass of a listed type
        // is not covered unless it gets its own line. Adding the same class twice keeps only the
        // later deserializer.
        SimpleModule module = new SimpleModule("EtsyApiModule");
        // The lines from here through SellerDashboardSDLSpec register the classes imported from
        // the api packages. The rest register resource models from the pub and shop model
        // packages. Each deserializer is named after its model with a Deserializer suffix, with
        // two exceptions noted below.
        module.addDeserializer(BugHuntLeadersGetSpec.class, new BugHuntLeadersGetSpecDeserializer(key));
        module.addDeserializer(BugHuntReportCreatePostSpec.class, new BugHuntReportCreatePostSpecDeserializer(key));
        module.addDeserializer(MissionControlStatsDashboardListingSpec.class, new MissionControlStatsDashboardListingSpecDeserializer(key));
        module.addDeserializer(MissionControlStatsDashboardSpec.class, new MissionControlStatsDashboardSpecDeserializer(key));
        module.addDeserializer(MissionControlStatsInventorySpec.class, new MissionControlStatsInventorySpecDeserializer(key));
        module.addDeserializer(MissionControlStatsTrafficDetailSpec.class, new MissionControlStatsTrafficDetailSpecDeserializer(key));
        module.addDeserializer(MissionControlStatsTrafficHeroSpec.class, new MissionControlStatsTrafficHeroSpecDeserializer(key));
        module.addDeserializer(SellerDashboardGetSpec.class, new SellerDashboardGetSpecDeserializer(key));
        module.addDeserializer(SellerDashboardSDLSpec.class, new SellerDashboardSDLSpecDeserializer(key));
        // EtsyId is handled by IdDeserializer, whose name does not follow the model-name pattern.
        // When changing how ids are read, search for IdDeserializer rather than
        // EtsyIdDeserializer.
        module.addDeserializer(EtsyId.class, new IdDeserializer(key));
        module.addDeserializer(BugHuntLeader.class, new BugHuntLeaderDeserializer(key));
        module.addDeserializer(BugHuntReport.class, new BugHuntReportDeserializer(key));
        module.addDeserializer(Image.class, new ImageDeserializer(key));
        module.addDeserializer(ImageSize.class, new ImageSizeDeserializer(key));
        module.addDeserializer(ListingImage.class, new ListingImageDeserializer(key));
        module.addDeserializer(Pagination.class, new PaginationDeserializer(key));
        module.addDeserializer(ServerDrivenLayoutBaseAction.class, new ServerDrivenLayoutBaseActionDeserializer(key));
        module.addDeserializer(ServerDrivenLayoutDeepLink.class, new ServerDrivenLayoutDeepLinkDeserializer(key));
        module.addDeserializer(ServerDrivenLayoutLandingPageLink.class, new ServerDrivenLayoutLandingPageLinkDeserializer(key));
        module.addDeserializer(ServerDrivenLayoutMessageCard.class, new ServerDrivenLayoutMessageCardDeserializer(key));
        module.addDeserializer(ServerDrivenLayoutSectionHeader.class, new ServerDrivenLayoutSectionHeaderDeserializer(key));
        module.addDeserializer(ListingExpiring.class, new ListingExpiringDeserializer(key));
        module.addDeserializer(ListingsCount.class, new ListingsCountDeserializer(key));
        module.addDeserializer(MissionControlCommonOrderCounts.class, new MissionControlCommonOrderCountsDeserializer(key));
        module.addDeserializer(MissionControlDashboardLegacyStats.class, new MissionControlDashboardLegacyStatsDeserializer(key));
        module.addDeserializer(MissionControlDashboardOverviewCount.class, new MissionControlDashboardOverviewCountDeserializer(key));
        module.addDeserializer(MissionControlDashboardOverviewMetrics.class, new MissionControlDashboardOverviewMetricsDeserializer(key));
        module.addDeserializer(MissionControlDashboardPage.class, new MissionControlDashboardPageDeserializer(key));
        module.addDeserializer(MissionControlDashboardShopAdvisor.class, new MissionControlDashboardShopAdvisorDeserializer(key));
        module.addDeserializer(MissionControlDashboardShopAdvisorItem.class, new MissionControlDashboardShopAdvisorItemDeserializer(key));
        module.addDeserializer(MissionControlStatsAction.class, new MissionControlStatsActionDeserializer(key));
        module.addDeserializer(MissionControlStatsColor.class, new MissionControlStatsColorDeserializer(key));
        module.addDeserializer(MissionControlStatsDatasetDefault.class, new MissionControlStatsDatasetDefaultDeserializer(key));
        module.addDeserializer(MissionControlStatsDatasetTimeSeries.class, new MissionControlStatsDatasetTimeSeriesDeserializer(key));
        module.addDeserializer(MissionControlStatsDatasetVisitsOrders.class, new MissionControlStatsDatasetVisitsOrdersDeserializer(key));
        module.addDeserializer(MissionControlStatsEmptyState.class, new MissionControlStatsEmptyStateDeserializer(key));
        module.addDeserializer(MissionControlStatsEntry.class, new MissionControlStatsEntryDeserializer(key));
        module.addDeserializer(MissionControlStatsEntryCustomer.class, new MissionControlStatsEntryCustomerDeserializer(key));
        module.addDeserializer(MissionControlStatsEntryListing.class, new MissionControlStatsEntryListingDeserializer(key));
        module.addDeserializer(MissionControlStatsEvent.class, new MissionControlStatsEventDeserializer(key));
        module.addDeserializer(MissionControlStatsFilter.class, new MissionControlStatsFilterDeserializer(key));
        module.addDeserializer(MissionControlStatsFilterOption.class, new MissionControlStatsFilterOptionDeserializer(key));
        module.addDeserializer(MissionControlStatsModuleBanner.class, new MissionControlStatsModuleBannerDeserializer(key));
        module.addDeserializer(MissionControlStatsModuleContainer.class, new MissionControlStatsModuleContainerDeserializer(key));
        module.addDeserializer(MissionControlStatsModuleDefault.class, new MissionControlStatsModuleDefaultDeserializer(key));
        module.addDeserializer(MissionControlStatsModuleTimeSeries.class, new MissionControlStatsModuleTimeSeriesDeserializer(key));
        module.addDeserializer(MissionControlStatsModuleVisitsOrders.class, new MissionControlStatsModuleVisitsOrdersDeserializer(key));
        module.addDeserializer(MissionControlStatsOnboardingTakeover.class, new MissionControlStatsOnboardingTakeoverDeserializer(key));
        module.addDeserializer(MissionControlStatsOnboardingTakeoverBullet.class, new MissionControlStatsOnboardingTakeoverBulletDeserializer(key));
        module.addDeserializer(MissionControlStatsPage.class, new MissionControlStatsPageDeserializer(key));
        module.addDeserializer(MissionControlStatsPageList.class, new MissionControlStatsPageListDeserializer(key));
        module.addDeserializer(MissionControlStatsPageMetadata.class, new MissionControlStatsPageMetadataDeserializer(key));
        module.addDeserializer(MissionControlStatsParams.class, new MissionControlStatsParamsDeserializer(key));
        module.addDeserializer(MissionControlStatsRequestMetadata.class, new MissionControlStatsRequestMetadataDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionAllListings.class, new MissionControlStatsSectionAllListingsDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionBanner.class, new MissionControlStatsSectionBannerDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionCustomerInterests.class, new MissionControlStatsSectionCustomerInterestsDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionDestinations.class, new MissionControlStatsSectionDestinationsDeserializer(key));
        // The second name mismatch: MissionControlStatsSectionEtsyTrafficBreakdown is read by
        // MissionControlStatsSectionTrafficBreakdownDeserializer, whose name leaves out Etsy.
        module.addDeserializer(MissionControlStatsSectionEtsyTrafficBreakdown.class, new MissionControlStatsSectionTrafficBreakdownDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionFavorites.class, new MissionControlStatsSectionFavoritesDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionGeolocation.class, new MissionControlStatsSectionGeolocationDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionHelp.class, new MissionControlStatsSectionHelpDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionInventoryDetail.class, new MissionControlStatsSectionInventoryDetailDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionInventoryLeastViewedListings.class, new MissionControlStatsSectionInventoryLeastViewedListingsDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionInventoryMostViewedListings.class, new MissionControlStatsSectionInventoryMostViewedListingsDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionPlatforms.class, new MissionControlStatsSectionPlatformsDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionSearchTerms.class, new MissionControlStatsSectionSearchTermsDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionSocial.class, new MissionControlStatsSectionSocialDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionTrafficHero.class, new MissionControlStatsSectionTrafficHeroDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionTrafficSources.class, new MissionControlStatsSectionTrafficSourcesDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionVisitsAndOrdersComparison.class, new MissionControlStatsSectionVisitsAndOrdersComparisonDeserializer(key));
        module.addDeserializer(MissionControlStatsSectionWebsites.class, new MissionControlStatsSectionWebsitesDeserializer(key));
        module.addDeserializer(MissionControlStatsYearOverYear.class, new MissionControlStatsYearOverYearDeserializer(key));
        module.addDeserializer(SOEDashboard.class, new SOEDashboardDeserializer(key));
        module.addDeserializer(StatsCurrencyTotal.class, new StatsCurrencyTotalDeserializer(key));
        module.addDeserializer(StatsListingInsight.class, new StatsListingInsightDeserializer(key));
        module.addDeserializer(StatsOverview.class, new StatsOverviewDeserializer(key));
        module.addDeserializer(StatsOverviewCurrencyElement.class, new StatsOverviewCurrencyElementDeserializer(key));
        module.addDeserializer(StatsOverviewElement.class, new StatsOverviewElementDeserializer(key));
        module.addDeserializer(StatsTotal.class, new StatsTotalDeserializer(key));
        // This is the last registration. A new model type needs its own import and its own
        // addDeserializer line before registerModule, or mapper leaves it to Jackson's default
        // bean handling.
        module.addDeserializer(SuggestionItem.class, new SuggestionItemDeserializer(key));

        // Installs all 81 pairs into mapper. Only mapper receives them; snakeMapper below is a
        // separate ObjectMapper and never sees this module.
        mapper.registerModule(module);

        // Replaces the static ModelParser.instance with one built on the same key, tying it to
        // this mapper's deserializers. Because the field is static, the most recently constructed
        // EtsyApiMapper determines what it holds.
        ModelParser.instance = new ModelParser(key);

        // getFactory returns the jsonFactory built above, not a copy. Parsers from createParser
        // therefore keep ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER and have mapper as their codec.
        factory = mapper.getFactory();

        // snake_case mapper that does not auto-detect fields
        snakeMapper = new ObjectMapper();
        // With field visibility set to NONE, plain fields are not picked up as properties.
        // Properties come from getters, setters or creators, or from fields that carry an explicit
        // Jackson annotation such as @JsonProperty.
        snakeMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.NONE);
        // Converts Java property names to JSON names by lowercasing and inserting underscores. For
        // example, a getter getItemCount writes item_count, and a JSON key listing_id binds to a
        // setter setListingId.
        snakeMapper.setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE);
    }

    /**
     * Gives callers a streaming parser over raw response bytes without binding them to a type; the
     * caller owns the parser and closes it. Jackson detects the byte encoding (UTF-8, UTF-16 or
     * UTF-32) from the leading bytes. An empty array yields a parser whose first nextToken returns
     * null.
     */
    public JsonParser createParser(byte[] bytes) throws IOException {
        // Because the factory has mapper as its codec, calling readValueAs(SomeModel.class) on the
        // returned parser goes through the registered deserializers.
        return factory.createParser(bytes);
    }
}
