package server

import app.network.ApiServices
import app.network.unwrapOrThrow
import com.galvito.login.model.Login
import com.galvito.serviceapi.bean.booking.BookingRequestBean
import com.galvito.test.AppRunner
import factory.SecondFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import service.error.ServiceErrorFallbackException
import startup.StartupTracker
import java.time.LocalDate
import java.time.ZoneOffset

/** The rules of the API stand-in that the jobs rest on, reached through the app's own repositories and API. */
@RunWith(RobolectricTestRunner::class)
class ApiStandInTest {
    private val alex = "+852 91234567"

    @Before
    fun loggedOut() = StartupTracker.clear()

    @Test
    fun theCodeSentIsAcceptedOnceAndABlockedNumberIsRefused() = runBlocking {
        val login = SecondFactory().createDelegate()
        login.sendCode("91234567", "+852")
        val code = AppRunner.server.state().lastCode(alex)
        assertEquals("u-alex", login.login("91234567", code, "+852", Login.LoginType.MOBILE).accountId)
        assertEquals("VERIFICATION_CODE_ERROR", errorOf { login.login("91234567", code, "+852", Login.LoginType.MOBILE) })
        assertEquals("MOBILE_BLOCKED", errorOf { login.sendCode("13800000000", "+86") })
    }

    @Test
    fun aBookingIsAnUpcomingVisitUntilItIsCancelled() = runBlocking {
        StartupTracker.saveTokens(AppRunner.server.state().tokenFor(alex), "", "Bearer")
        val upcomingBefore = ApiServices.visitService().getVisitCount().unwrapOrThrow()!!.upcoming!!
        val start = LocalDate.now(ZoneOffset.ofHours(8)).plusDays(2).atTime(10, 0).atOffset(ZoneOffset.ofHours(8))
        val request = BookingRequestBean(null, null, "inv-central-desk", "pm-alex-visa",
            start.toString(), start.plusHours(1).toString(), null, null, false)
        val booked = ApiServices.bookingApi().createBooking(request).unwrapOrThrow()!!.bookingId!!

        assertTrue(upcomingIds().contains(booked))
        assertEquals(upcomingBefore + 1, ApiServices.visitService().getVisitCount().unwrapOrThrow()!!.upcoming)
        assertEquals("INVENTORY_OCCUPY", errorOf { ApiServices.bookingApi().createBooking(request).unwrapOrThrow() })

        ApiServices.bookingApi().cancelBooking(booked).unwrapOrThrow()
        assertFalse(upcomingIds().contains(booked))
        assertEquals(upcomingBefore, ApiServices.visitService().getVisitCount().unwrapOrThrow()!!.upcoming)
    }

    @Test
    fun anExpiredSessionIsClearedWhenTheServerAnswers401() = runBlocking {
        StartupTracker.saveTokens(AppRunner.server.state().tokenFor(alex), "", "Bearer")
        AppRunner.server.state().expireTokens()
        assertNotNull(errorOf { ApiServices.visitService().getVisitCount().unwrapOrThrow() })
        assertFalse(StartupTracker.isLoggedIn())
    }

    @Test
    fun notificationPagesFollowPageAndSizeAndUnreadCountsCount() = runBlocking {
        StartupTracker.saveTokens(AppRunner.server.state().tokenFor(alex), "", "Bearer")
        val api = ApiServices.notificationApi()
        val first = api.getNotificationRecords(1, 2, null, null).unwrapOrThrow()!!
        val second = api.getNotificationRecords(2, 2, null, null).unwrapOrThrow()!!
        assertEquals(2, first.size)
        assertTrue(second.isNotEmpty())
        assertTrue(first.map { it.messageId }.intersect(second.map { it.messageId }.toSet()).isEmpty())

        assertTrue(api.getNotificationLabels().unwrapOrThrow()!!.sumOf { it.labelCounterNum ?: 0 } > 0)
        api.markAllRead().unwrapOrThrow()
        assertEquals(0, api.getNotificationLabels().unwrapOrThrow()!!.sumOf { it.labelCounterNum ?: 0 })
    }

    private suspend fun upcomingIds(): List<String?> =
        ApiServices.visitService().listVisits("UPCOMING", false, 50, "0").unwrapOrThrow()!!.items!!.map { it.bookingId }

    private suspend fun errorOf(call: suspend () -> Any?): String? {
        try {
            call()
        } catch (e: ServiceErrorFallbackException) {
            return e.res.error
        }
        fail("the call was not refused")
        return null
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun host() = AppRunner.setUpHost()
    }
}
