/*
 * Names five action kinds, UNKNOWN among them, as plain enum constants.
 */
package com.gallavik.dogbreeds.presentation.view.screen

enum class ActionType {
    SHARE,
    DOWNLOAD,
    WALLPAPER,
    EDIT,
    UNKNOWN
}
