package usecase

import app.params.UserApi
import com.dorrivan.kream.models.my.UserWish
import com.dorrivan.kream.services.user.WishParam
import com.dorrivan.kream.ui.saved.NetworkEngine
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource

/*
 * The size dialogs' wish requests (written from their calls and their Hilt bases): one size of a
 * product added to the user's wishes or taken out of them (UserApi's per-size wish calls), each
 * answering the wish as the server gives it back.
 */

/** Adds a size to the wishes (the interest size dialog). */
class AddWishUseCase @Inject constructor(private val userApi: UserApi) {
    operator fun invoke(param: WishParam): Flow<Resource<UserWish>> = flow {
        emit(try { Resource.Success(userApi.postUserWish(param)) } catch (e: Exception) { Resource.Error(e) })
    }
}

/** Takes a size out of the wishes (the interest size dialog). */
class DeleteWishUseCase @Inject constructor(private val userApi: UserApi) {
    operator fun invoke(param: WishParam): Flow<Resource<UserWish>> = flow {
        emit(try { Resource.Success(userApi.deleteUserWish(param.productId, param.option)) } catch (e: Exception) { Resource.Error(e) })
    }
}

/**
 * The saved size dialog's wish request: [mode] 0 adds the size (its Hilt base builds the posting one
 * with 0), any other takes it out.
 */
class WishUseCase(private val userApi: UserApi, private val mode: Int) {
    operator fun invoke(param: WishParam): Flow<NetworkEngine.Status<UserWish>> = flow {
        emit(
            try {
                NetworkEngine.Status.Success(
                    if (mode == 0) userApi.postUserWish(param) else userApi.deleteUserWish(param.productId, param.option)
                )
            } catch (e: Exception) {
                NetworkEngine.Status.Failure(e)
            }
        )
    }
}
