package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsProgram
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.model.mc.PointsProgramDetail
import kotlin.jvm.internal.Lambda

/**
 * Builds the program detail from the program plus the given transaction history.
 */
class ProgramDetailMapper(val program: FidelityPointsProgram) : Lambda<PointsProgramDetail>(1), Function1<List<PointsTransaction>, PointsProgramDetail> {
  override fun invoke(transactions: List<PointsTransaction>): PointsProgramDetail {
    // A missing program id or name throws through requiredField.
    return PointsProgramDetail(
      id = program.id.requiredField("fidelityPointsProgram.id"),
      name = program.name.requiredField("fidelityPointsProgram.name"),
      points = program.run { fidelityPointsAccounts?.firstOrNull()?.amount },
      prizes = program.run {
        // A prize lacking an id, a name from either source, or required points is skipped rather
        // than failing. The name and description fall back to the linked prize. Without prize
        // configs the list is empty.
        prizeConfigs?.mapNotNull {
          PointsProgramDetail.Prize(
            id = it.id ?: return@mapNotNull null,
            name = it.name ?: it.fidelityPrize?.name ?: return@mapNotNull null,
            description = it.description ?: it.fidelityPrize?.description,
            image = it.fidelityPrize?.image,
            requiredPoints = it.points ?: return@mapNotNull null,
            extraPrice = it.extraPrice
          )
        } ?: emptyList()
      },
      history = transactions
    )
  }
}
