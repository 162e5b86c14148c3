/*
 * Wraps the unlock service's keycard, unlock record and invitee calls. Each call passes its
 * response through unwrapOrThrow, so callers either get a result or see an exception. The keycard
 * payload is then mapped into KeyCardModel and KeyCardItem, with missing inventory data replaced
 * by defaults.
 */
package app.bluetooth

import api.UnlockService
import app.model.bluetooth.Inventory2
import app.model.bluetooth.KeyCardItem
import app.model.bluetooth.KeyCardModel
import app.network.ApiServices
import app.network.unwrapOrThrow
import com.galvito.serviceapi.bean.unlock.Inventory
import com.galvito.serviceapi.bean.unlock.InviteeInfoBean
import com.galvito.serviceapi.bean.unlock.UnlockBean
import com.galvito.serviceapi.bean.unlock.UnlockRecordBean

class BluetoothRepository {
    /**
     * The service is created on the first access to service and reused by every later call.
     */
    private val serviceLazy = lazy { ApiServices.unlockService() }
    val service: UnlockService get() = serviceLazy.value

    suspend fun getKeyCards(orderId: String): KeyCardModel {
        val body = service.getKeycards(orderId).unwrapOrThrow()
        return KeyCardModel(mapKeyCards(body))
    }

    suspend fun postUnlockRecord(record: UnlockRecordBean) {
        service.saveUnlockRecord(record).unwrapOrThrow()
    }

    suspend fun postInviteeInfo(inventoryId: Int, info: InviteeInfoBean) {
        service.updateInviteeInfo(inventoryId, info).unwrapOrThrow()
    }

    fun mapKeyCards(body: UnlockBean?): List<KeyCardItem> {
        // A null body or a null keycard list returns an empty list instead of throwing.
        val list = body?.keycardList ?: return ArrayList()
        return list.map { item ->
            KeyCardItem(
                item.id,
                item.externalKeyCardId,
                item.digitalKey,
                mapInventory(item.inventory)
            )
        }.toMutableList()
    }

    fun mapInventory(inv: Inventory?): Inventory2 {
        // A null inventory, or any null field in it, becomes an empty string, so Inventory2 always
        // gets non-null values.
        return Inventory2(
            inv?.id ?: "",
            inv?.spaceId ?: "",
            inv?.name ?: ""
        )
    }
}
