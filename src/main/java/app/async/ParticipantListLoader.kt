package app.async

import com.dorsano.activity.SelectPeopleActivity
import com.dorsano.entity.ParticipantBean
import h5.e_2
import kotlinx.coroutines.flow.catch
import l5.k_2
import m5.c_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Errors skip the collector, so participants and the adapter keep what they held before.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun ParticipantListLoader(activity: SelectPeopleActivity) {
    e_2<ParticipantBean>(
        k_2.p("/api/v1/task/getParticipantList").apply { u(1000, "limit") },
        c_2.b(typeOf<ParticipantBean>().javaType)
    )
        .catch { ParticipantListErrorHandler(it) }
        .collect { ParticipantListCollector(it, activity) }
}
