// Stand-in for com.well.billing.BillingState (billing library, served by no registry).
package com.well.billing

enum class BillingState { ACTIVE, NOT_ACTIVE }
