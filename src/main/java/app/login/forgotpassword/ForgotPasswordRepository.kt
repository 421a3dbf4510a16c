package app.login.forgotpassword

/**
 * Holds the endpoint the forgot-password screen posts the member's email address to.
 */
class ForgotPasswordRepository(@JvmField val endpoint: ForgotPasswordEndpoint)
