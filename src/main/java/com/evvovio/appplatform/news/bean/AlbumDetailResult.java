/*
 * Response body for one album, read by Jackson, with unknown keys skipped at both levels. Album
 * carries a list of Photo and an animType string, the same pair that StaggeredScrollView.setPhotos
 * accepts.
 */
package com.evvovio.appplatform.news.bean;

import java.util.List;

import com.evvovio.appplatform.common.bean.Photo;
import com.evvovio.framework.vo.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AlbumDetailResult extends BaseResponse {
	/**
	 * Null when the response has no album key.
	 */
	private Album album;

	public Album getAlbum() {
		return album;
	}

	public void setAlbum(Album album) {
		this.album = album;
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Album {
		private List<Photo> albumImgs;
		private String animType;

		public List<Photo> getAlbumImgs() {
			return albumImgs;
		}

		public void setAlbumImgs(List<Photo> albumImgs) {
			this.albumImgs = albumImgs;
		}

		public String getAnimType() {
			return animType;
		}

		public void setAnimType(String animType) {
			this.animType = animType;
		}
	}
}
