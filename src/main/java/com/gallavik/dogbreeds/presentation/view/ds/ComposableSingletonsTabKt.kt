package com.gallavik.dogbreeds.presentation.view.ds

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances used by the tab components.
 */
internal object `ComposableSingletons$TabKt` {
  /**
   * Each lambda is built once and shared, so every caller and every recomposition gets the same
   * object. Passing false leaves it untracked, which fits because its body is a stateless
   * singleton.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1607069547, false, `ComposableSingletons$TabKt$1`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(163432116, false, `ComposableSingletons$TabKt$2`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1120479051, false, `ComposableSingletons$TabKt$3`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1103442139, false, `ComposableSingletons$TabKt$4`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1590359110, false, `ComposableSingletons$TabKt$5`.INSTANCE) as Function2<Composer, Int, Unit>
}
