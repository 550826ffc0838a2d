// Test class path only: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class, which
// android-all 15 (SDK 35) lacks, so WallpaperManager could not load without it (robolectric#11520).
package android.app.wallpaper

class WallpaperDescription
