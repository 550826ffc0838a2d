/*
 * Shows an OK/Cancel prompt, driven by a Boolean state the caller owns, that gates an action
 * behind a rewarded ad. OK shows the ad through AdsManager and passes the action as its callback,
 * while Cancel only clears the state.
 */
package com.gallavik.dogbreeds.presentation.view.ds

import androidx.activity.ComponentActivity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.gallavik.dogbreeds.ad.AdsManager

@Composable
fun RewardAlertDialog(
    dialogState: MutableState<Boolean>,
    action: () -> Unit
) {
    // The cast throws if the hosting context is not a ComponentActivity; the activity is what gets
    // passed to AdsManager.showRewarded.
    val context = LocalContext.current as ComponentActivity

    // A request with no rewarded ad loaded closes the dialog and runs the action at once, so the
    // user never sees the prompt.
    if (dialogState.value && AdsManager.rewardedAd == null) {
        // Clearing the flag before running the action stops the next recomposition from running it
        // again.
        dialogState.value = false
        action()
    }
    if (dialogState.value)
        // onDismissRequest does nothing, so back presses and outside taps leave the dialog open;
        // only the two buttons clear the state.
        AlertDialog(
            onDismissRequest = {}, confirmButton = {
                Button(onClick = {
                    AdsManager.showRewarded(context) { action() }
                    dialogState.value = false
                }) {
                    Text(stringResource(android.R.string.ok))
                }
            }, dismissButton = {
                Button(onClick = {
                    dialogState.value = false
                }) {
                    Text(stringResource(android.R.string.cancel))
                }
            }, title = {

            }, text = {

            })
}
