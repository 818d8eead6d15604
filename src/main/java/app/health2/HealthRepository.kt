package app.health2

import app.health.network.HealthHttpStack

/** The reader of Health Connect's step and heart-rate records that the upload view model reads with. */
val healthRepository = HealthHttpStack(0)
