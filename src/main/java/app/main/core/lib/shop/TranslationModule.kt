package app.main.core.lib.shop

/**
 * The module that provides the review translation endpoint (see provideTranslationEndpoint in
 * app.util.AppHelpers); it holds no state.
 */
class TranslationModule
