package resource

/** A call's Result in the Resource form the older LiveData view models keep (PaymentActivityViewModel, ProfileMainViewModel). */
fun <T> Result<T>.toResource(): Resource<T> = fold({ Resource.Success(it) }, { Resource.Error(it as? Exception ?: Exception(it)) })
