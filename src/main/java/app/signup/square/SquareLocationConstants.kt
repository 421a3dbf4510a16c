package app.signup.square

/**
 * Has no members and defines no values.
 */
class SquareLocationConstants {
}
