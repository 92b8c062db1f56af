package cn.sylatec.common.component;

class ImageLoadThread extends Thread {

	final ImageLoader loader;

	ImageLoadThread(ImageLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		loader.loadAndDeliver();
	}
}
