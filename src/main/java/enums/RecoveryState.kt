/*
 * Two recovery states, in progress and succeeded, carrying no data.
 */
package enums

enum class RecoveryState {
    RECOVERING, RECOVERY_SUCCESS
}
