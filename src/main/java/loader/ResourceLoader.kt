package loader

import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.bean.EpisodeMultiBean
import com.lanneto.venus.ui.play.PlayViewModelV2

/**
 * Loads a series' episodes and the links of its first episodes, binds them and posts both lists;
 * the first link becomes the current resource.
 */
suspend fun reloadResource(viewModel: PlayViewModelV2, videoId: Int, seriesId: Int) {
    try {
        val episodes = viewModel.api.getEpisodeListV2(viewModel.userId, videoId, "").data?.episodes.orEmpty()
        val resources = viewModel.api.getVideoResource(seriesId.toString(), "-1").data.orEmpty()
        val list = episodes.map { EpisodeMultiBean(episodeBean = it) }
        viewModel.bindResources(list, resources)
        viewModel.currentResource = resources.firstOrNull()
        viewModel.cachedEpisodesLiveData.postValue(list)
        viewModel.episodesLiveData.postValue(list)
    } catch (e: Exception) {
        viewModel.errorEvent.postValue(ViewEvent(e))
    }
}

/**
 * Loads the links from the episode of this order on, binds them to the cached episodes and posts
 * the one of this order as the current resource.
 */
suspend fun loadEpisodeResource(viewModel: PlayViewModelV2, videoId: Int, order: Int) {
    try {
        val resources = viewModel.api.getVideoResource(videoId.toString(), order.toString()).data.orEmpty()
        viewModel.bindResources(viewModel.cachedEpisodesLiveData.value.orEmpty(), resources)
        resources.firstOrNull { it.episode_order == order }?.let {
            viewModel.currentResource = it
            viewModel.resourceLiveData.postValue(it)
        }
    } catch (e: Exception) {
        viewModel.errorEvent.postValue(ViewEvent(e))
    }
}
