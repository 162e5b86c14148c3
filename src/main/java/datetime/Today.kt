package datetime

import java.time.LocalDate

/** Today's date in the device's zone. */
fun today(): LocalDate = LocalDate.now()
