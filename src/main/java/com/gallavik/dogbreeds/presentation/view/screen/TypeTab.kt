/*
 * Lists the two kinds of tab a TabItem can carry.
 */
package com.gallavik.dogbreeds.presentation.view.screen

enum class TypeTab {
    Feed,
    Categories,
}
