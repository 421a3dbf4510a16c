package app.di

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class AndroidModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class AppContextModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class BaseModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class NotificationModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class NotificationStateModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class ImageModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class NetworkModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class AppConfigModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class MediaModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class DataModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class FollowModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class RegionModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class ConfigModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class SellerModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class CountsModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class CoreModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class ConstantsModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class EligibilityMatrixModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class ListingEditModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class TrackingModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class InboxModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class AppStorageModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class ShopSettingsModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class UtilsModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class SystemTimeModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class AnalyticsModule

/**
 * Holds no state; the application component only requires a non-null instance of it.
 */
class LoggerModule
